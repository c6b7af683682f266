package ru.brarivex.android.view.adapter
