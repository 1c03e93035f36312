/*
 * Serializable wrapper that carries a list of favourite stories as one object.
 */
package com.veltania.dressup.ui.screen.inspiration.entity

import java.io.Serializable

class FavouriteStoriesList(val stories: List<FavouriteStoryModel>) : Serializable
