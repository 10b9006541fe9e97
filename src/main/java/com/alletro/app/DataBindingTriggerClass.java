/*
 * Empty public class with no fields, methods or behaviour.
 */
package com.alletro.app;

public class DataBindingTriggerClass {
}
