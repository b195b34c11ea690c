/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.elvivex.partner.ui.customviews;

public class MAutoCompleteEditText {
}
