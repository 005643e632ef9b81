/*
 * Holds a single integer position within a waiting room.
 */
package com.sydatra.data.remote

data class WaitingRoomPositionData(
    val position: Int
)
