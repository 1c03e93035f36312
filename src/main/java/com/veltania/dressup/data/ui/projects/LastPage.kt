/*
 * Declares a class with no properties or methods, so its instances carry no data.
 */
package com.veltania.dressup.data.ui.projects

class LastPage()
