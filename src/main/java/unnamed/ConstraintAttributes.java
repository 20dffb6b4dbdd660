/*
 * Holds attributes shared by constraint descriptions: a view id, width, height, a class-name regex
 * and custom attributes, along with helpers that turn loosely typed values into float, int or
 * boolean. Subclasses load values from XML attributes, clone themselves, apply custom values and
 * report their attribute names. copyFrom and setWidth return this, so calls can be chained.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

/**
 * This is the base class for that represent a constraint's attributes.
 * <p>
 * This allows parsing from xml element.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ConstraintAttributes {
  /**
   * Marks viewId and width as not yet set, while height starts at zero instead.
   */
  public static int UNSET = -1;

  public int viewId = UNSET;
  public int width = UNSET;
  public int height;
  public String pattern = null;
  public HashMap<String, CustomAttribute> customAttributes;

  public ConstraintAttributes() { }

  public boolean matchesPattern(String className) {
    // A null pattern or a null class name never matches, rather than throwing.
    if (pattern == null || className == null) {
      return false;
    }
    return className.matches(pattern);
  }

  public float toFloat(Object value) {
    if (value instanceof Float)  {
      return (Float)value;
    } else {
      // Any other type is parsed from its string form, so the String "2.5" gives 2.5f, and text
      // that cannot be parsed throws NumberFormatException.
      return Float.parseFloat(value.toString());
    }
  }

  public int toInt(Object value) {
    if (value instanceof Integer)  {
      return (Integer)value;
    } else {
      return Integer.parseInt(value.toString());
    }
  }

  public boolean toBoolean(Object value) {
    if (value instanceof Boolean)  {
      return (Boolean)value;
    } else {
      // parseBoolean gives true only for "true" in any letter case; any other text gives false.
      return Boolean.parseBoolean(value.toString());
    }
  }

  /**
   * Allows copying from of one constraintAttribute into this
   *
   */
  public ConstraintAttributes copyFrom(ConstraintAttributes src) {
    this.viewId = src.viewId;
    this.width = src.width;
    this.pattern = src.pattern;
    this.height = src.height;
    // The map is shared with src rather than copied, so a change made through either object shows
    // in both.
    this.customAttributes = src.customAttributes;
    return this;
  }

  public ConstraintAttributes setWidth(int width) {
    this.width = width;
    return this;
  }

  public void setViewId(int id) {
    this.viewId = id;
  }

  public void applyDelta(HashMap<String, Integer> mDeltaData) { }

  public abstract void applyCustomValues(HashMap<String, CustomValue> mCustomConstraints);

  @Override
  public abstract ConstraintAttributes clone();

  public abstract void load(Context context, AttributeSet attrs);

  /**
   * adds the attributes this class represents
   */
  public abstract void collectAttributeNames(HashSet<String> attributes);


}
