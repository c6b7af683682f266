package ru.brarivex.android.screens.promo.landing
