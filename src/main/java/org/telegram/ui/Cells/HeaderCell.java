/*
 * An empty placeholder type with no fields or methods.
 */
package org.telegram.ui.Cells;

public class HeaderCell {
}
