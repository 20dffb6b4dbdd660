/*
 * Null-or-empty checks for collections, maps and arrays. Each one treats a null argument as empty,
 * so callers need no separate null test.
 */
package com.telvilix.shop.legacy.utilities;

import java.util.Collection;
import java.util.Map;

public class GenericUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
