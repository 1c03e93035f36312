/*
 * Lists the three screens the splash screen can navigate to next.
 */
package com.veltania.dressup.ui.screen.splash

enum class SplashDirection { ONBOARDING, AUTH_PHONE, MAIN }
