/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.belletec.logutils;

public class FLogger {
    
}
