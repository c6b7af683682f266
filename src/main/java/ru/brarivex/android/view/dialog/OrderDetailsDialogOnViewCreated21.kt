package ru.brarivex.android.view.dialog
