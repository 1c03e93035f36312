/*
 * Maps season names read by Gson to enum values that each carry a string resource, and finds a
 * value by ordinal or by that resource.
 */
package com.veltania.dressup.ui.screen.wardrobe.entity

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.R

enum class SeasonEnum(val resString: Int) {
    /**
     * Gson matches this exact comma-joined text, so only the full four-season string becomes ALL.
     */
    @SerializedName("winter,spring,summer,autumn")
    ALL(R.string.all_seasons),
    @SerializedName("winter")
    WINTER(R.string.winter),
    @SerializedName("spring")
    SPRING(R.string.spring),
    @SerializedName("summer")
    SUMMER(R.string.summer),
    @SerializedName("autumn")
    AUTUMN(R.string.fall);

    companion object {
        fun getById(id: Int): SeasonEnum {
            // Ordinal follows declaration order, so 0 is ALL and 4 is AUTUMN; any other id throws.
            return values().firstOrNull { it.ordinal == id }
                ?: throw IllegalArgumentException("SeasonEnum.getById: wrong parameter id")
        }
        fun getByResId(resString: Int): SeasonEnum {
            return values().firstOrNull { it.resString == resString }
                ?: throw IllegalArgumentException("SeasonEnum.getByResId: wrong parameter resString")
        }
    }
}
