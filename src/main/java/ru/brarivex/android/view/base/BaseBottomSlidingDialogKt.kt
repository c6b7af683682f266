package ru.brarivex.android.view.base
