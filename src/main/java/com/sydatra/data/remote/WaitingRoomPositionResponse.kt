/*
 * Pairs waiting-room position data with its metadata in one response.
 */
package com.sydatra.data.remote

import com.sydatra.data.remote.reqmodel.MetaData

data class WaitingRoomPositionResponse(
    val `data`: WaitingRoomPositionData,
    val meta: MetaData
)
