package com.alletro.app.data.model

/**
 * Модель уведомления
 */
class Notification(
    val id: String,
    val title: String,
    val message: String?,
    val isRead: Boolean,
    val dateTime: String
)
