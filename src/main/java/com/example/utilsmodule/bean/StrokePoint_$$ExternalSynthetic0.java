/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.example.utilsmodule.bean;

public class StrokePoint_$$ExternalSynthetic0 {
}
