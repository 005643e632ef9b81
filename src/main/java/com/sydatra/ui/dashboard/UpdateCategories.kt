package com.sydatra.ui.dashboard

import com.sydatra.App
import com.sydatra.R
import com.sydatra.data.remote.Result
import com.sydatra.data.remote.reqmodel.Categories
import com.sydatra.data.remote.reqmodel.CategoryData
import com.sydatra.data.remote.reqmodel.CategoryMetaData

internal fun updateCategories(result: Result<Categories>, model: DashBoardViewModel) {
    when (result) {
        is Result.Success -> {
            val categories = result.data.data.toMutableList()
            val pickOneLabel = App.getStringRes(R.string.pick_one)
            // The placeholder has only a name, in both languages; its other fields keep their
            // defaults.
            val metaData = CategoryMetaData(en = pickOneLabel, es = pickOneLabel)

            val category = CategoryData(category = metaData)

            // On a copy of the list, the placeholder is at index 0 and every real
            // category moves up by one, e.g. three categories become four.
            categories.add(0, category) // Add pick one option at the top of the list
            model._categoriesApi.setValue(
                categories,
            )
        }
        is Result.Error -> {
            // A 401 posts nothing to the dashboard; other errors do.
            if (result.statusCode != 401) {
                model._dashboard.setValue(
                    DashboardResult(errorCode = result.resId, error = result.msg),
                )
            }
        }
        else -> {}
    }
}
