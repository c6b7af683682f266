package ru.brarivex.android.view.util
