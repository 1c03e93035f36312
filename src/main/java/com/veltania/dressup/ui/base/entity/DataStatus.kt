/*
 * Tells whether work is still loading, has succeeded or has failed.
 */
package com.veltania.dressup.ui.base.entity

enum class DataStatus {
    LOADING,
    SUCCESS,
    FAILURE
}
