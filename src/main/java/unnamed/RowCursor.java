/*
 * Walks rows by calling moveToNext and then reading getCurrentRow; close is redeclared so it
 * throws no checked exception.
 */
package unnamed;

import java.io.Closeable;

public interface RowCursor extends Closeable {
	boolean moveToNext();

	Row getCurrentRow();

	@Override
	void close();
}
