package unnamed;

import java.util.Locale;

/**
 * Gives a locale for an integer index, plus one untyped value.
 */
public interface LocaleProvider {

  /**
   * Returns the locale for the given index.
   */
  Locale getLocale(int index);

  Object getValue();
}
