/*
 * Declares an empty class whose instances carry no data beyond their type.
 */
package com.elvivex.partner.busev;

public class AppBusEvTriggerPushCheck {}
