/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.elvivex.partner;

public class DataBindingTriggerClass {
}
