/*
 * Maps each card-list response from the source flow into ClientData for display. It takes the
 * user's name as a string resource filled with first and last name, an avatar chosen by gender
 * code and the configured bank logo.
 */
package app.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.R
import spay.sdk.SPaySdkApp
import spay.sdk.domain.model.response.ListOfCardsResponseBody

internal class UserCardInfoFlow(
    private val source: Flow<ListOfCardsResponseBody>
) : Flow<ClientData> {

    /**
     * The flow is cold, so each collector starts a fresh collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<ClientData>) {
        source.collect {
            val userInfo = it.userInfo
            collector.emit(
                ClientData(
                    name = UiText.Resource(
                        resId = R.string.spay_user_name_pattern,
                        args = listOf(userInfo.firstName, userInfo.lastName),
                    ),
                    icon = when (it.userInfo.gender) {
                        // Gender code 1 selects the male avatar and 2 the female one; any other
                        // value, such as 0, falls back to the neutral avatar.
                        1 -> R.drawable.spay_img_ava_male_4x
                        2 -> R.drawable.spay_img_ava_female_4x
                        else -> R.drawable.spay_img_ava_neutral_4x
                    },
                    bankLogo = SPaySdkApp.instance.config?.images?.logoIcon,
                )
            )
        }
    }
}
