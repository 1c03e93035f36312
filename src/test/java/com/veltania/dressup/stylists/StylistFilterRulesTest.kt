package com.veltania.dressup.stylists

import com.veltania.dressup.data.network.request.UpdateProfileRequest
import com.veltania.dressup.domain.useCase.ProfileUseCase
import com.veltania.dressup.profile.ProfileDriver
import com.veltania.dressup.profile.ProfileDriver.koin
import com.veltania.dressup.profile.ProfileDriver.waitUntil
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The filter and sort rules of the stylists bank, as StylistViewModel sends them to GET stylists. */
@RunWith(RobolectricTestRunner::class)
class StylistFilterRulesTest {

    @Before
    fun setUp() = ProfileDriver.signIn()

    @After
    fun tearDown() = stopKoin()

    /** Sets the filters the way the filter screen does, then loads the first page. */
    private fun load(filters: StylistViewModel.() -> Unit): List<String> {
        val vm = StylistViewModel(koin(), koin())
        vm.filters()
        ProfileDriver.idle() // the setters post their values
        vm.resetAllStylists()
        waitUntil("first page") { vm.allStylists.value is DataModel.Success }
        return (vm.allStylists.value as DataModel.Success).value!!.map { it.fullName }
    }

    @Test
    fun `services, price range and name each narrow the list`() {
        assertEquals(listOf("Анна Морозова", "Мария Лебедева", "Ольга"), load { })
        assertEquals(listOf("Мария Лебедева"), load { setServicesList(listOf(2)) })
        assertEquals(listOf("Анна Морозова", "Ольга"), load { setMinMaxCost(1000 to 2500) })
        assertEquals(listOf("Мария Лебедева"), load { setMinMaxCost(6000 to 99999) })
        assertEquals(listOf("Ольга"), load { setRequestString("оль") })
    }

    @Test
    fun `nearest puts the stylists closest to the user's city first`() {
        runBlocking { koin<ProfileUseCase>().updateProfile(null, null, null, UpdateProfileRequest.Address("Минск", 53.9f, 27.56f)) }
        assertEquals(listOf("Ольга", "Анна Морозова", "Мария Лебедева"), load { setFilterNearest(true) })
        // Any non-null switch value turns the sort on; cleared filters give the plain order.
        assertEquals(listOf("Анна Морозова", "Мария Лебедева", "Ольга"), load { setFilterNearest(true); clearFilters() })
    }
}
