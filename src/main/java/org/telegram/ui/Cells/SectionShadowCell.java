/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package org.telegram.ui.Cells;

public class SectionShadowCell {
}
