/*
 * Failure callback that deletes the JSON file and reports status -3 with that file's path to
 * checkFinishUpload.
 */
package com.dalmeto.grow.grownote.presenter.activity

import java.io.File

private class DrawPresenterSaveCurrentPageErrorAction(
    private val jsonFile: File,
    private val presenter: DrawPresenter
): Function1<Any, Unit> {
    override fun invoke(it: Any) {
        jsonFile.delete()
        // absolutePath comes from the File object rather than the disk, so it is still available
        // after the delete.
        val path = jsonFile.absolutePath
        presenter.checkFinishUpload(-3, "", "", path, "", "", "", "", "", 0, 0)
    }
}
