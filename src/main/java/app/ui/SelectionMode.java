/*
 * Selection modes; Single is the one constant.
 */
package app.ui;

public enum SelectionMode {
  Single
}
