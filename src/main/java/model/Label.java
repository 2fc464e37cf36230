/*
 * Carries one public, mutable text string, which stays null until it is assigned.
 */
package model;

public class Label {
  public String text;
}
