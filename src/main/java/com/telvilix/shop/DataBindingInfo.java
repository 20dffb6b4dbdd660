/*
 * Empty class with no fields; its only constructor does nothing.
 */
package com.telvilix.shop;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
