package com.alletro.app.data.model

/**
 * A message plus an integer length, both fixed at construction.
 */
class ToastItem(val message: String, val length: Int)
