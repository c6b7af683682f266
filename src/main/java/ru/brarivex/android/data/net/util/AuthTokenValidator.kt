package ru.brarivex.android.data.net.util
