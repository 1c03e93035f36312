/*
 * Declares a class with no properties, methods or constructor parameters.
 */
package com.veltania.dressup.data.ui

class FloatingButtonDelegate()
