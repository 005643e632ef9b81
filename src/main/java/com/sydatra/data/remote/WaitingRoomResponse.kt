package com.sydatra.data.remote

import com.sydatra.data.remote.reqmodel.Patient

/**
 * The "WAITING_ROOM" socket payload: the patients in the waiting room, first in line first.
 */
data class WaitingRoomResponse(
    val `data`: List<WaitingRoomData>
) {
    /**
     * One entry per waiting patient. Its position in data is its place in line.
     */
    data class WaitingRoomData(
        val patient: Patient
    )
}
