/*
 * Builds the order-progress notification that WebSocketService posts and uses for foreground. The
 * order's stage picks one of four custom layouts. The order's status and code are written into
 * that layout, and a tap opens MainActivity on that order through a pending intent keyed by the
 * order id.
 */
package ru.brarivex.android.services.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import ru.brarivex.android.MainActivity
import ru.brarivex.android.R
import ru.brarivex.android.domain.model.Order

class DeliveryProgressHandler {

    /**
     * Each order uses its id as the request code with FLAG_UPDATE_CURRENT, so a call overwrites only
     * the extras held by an earlier pending intent for the same order.
     */
    private fun createOrderIntent(context: Context, orderId: Int): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)

        intent.putExtra(
            ".extra.NAVIGATION.ACTION",
            MainActivity.ParamsForNavigation.SHOW_ORDER.pushAction
        )
        intent.putExtra(".extra.NAVIGATION.ORDER_ID", orderId)

        // Clearing the task means a tap rebuilds MainActivity from scratch, and the navigation
        // extras are then read on a fresh start.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // A distinct request code per order keeps the pending intents for concurrent orders apart,
        // so tapping one order never opens another.
        return PendingIntent.getActivity(
            context,
            orderId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    fun buildNotification(context: Context, order: Order): Notification {

        val remoteView: RemoteViews = run {
            // UNDEFINED shares the first-stage layout, and the when covers every stage, so no
            // order is left without a layout.
            val layoutId = when (order.orderStage) {
                Order.OrderStage.FIRST,
                Order.OrderStage.UNDEFINED -> R.layout.remote_delivery_progress_notification_1;
                Order.OrderStage.SECOND -> R.layout.remote_delivery_progress_notification_2;
                Order.OrderStage.THIRD -> R.layout.remote_delivery_progress_notification_3;
                Order.OrderStage.FOURTH -> R.layout.remote_delivery_progress_notification_4;
            }

            RemoteViews(context.packageName, layoutId)
        }

        remoteView.setTextViewText(R.id.capture, order.status.title)
        // The name/phone view stays in the layout but is hidden. INVISIBLE keeps its space, so the
        // other views do not shift.
        remoteView.setViewVisibility(R.id.namePhone, View.INVISIBLE)
        // For example, an order code of 1024 is shown as "№1024".
        remoteView.setTextViewText(R.id.codeOrder, "№${order.code}")

        val intent = createOrderIntent(context, order.id)

        // setChannelId below replaces the id passed here with the channel-name string.
        // WebSocketService creates its channel with that same string as the id, so the
        // notification lands on that channel.
        return NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id))
            .setSmallIcon(R.drawable.status)
            .setContentTitle(order.status.title)
            .setColor(ResourcesCompat.getColor(context.resources, R.color.delivery_notification, null))
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(remoteView)
            .setChannelId(context.getString(R.string.notification_channel_name))
            .setContentIntent(intent)
            .build()
    }
}
