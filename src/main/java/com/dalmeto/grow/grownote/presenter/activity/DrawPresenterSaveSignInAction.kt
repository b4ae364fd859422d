/*
 * Success callback for a sign-in upload that only deletes the local file and ignores the returned
 * image list.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.example.utilsmodule.bean.UploadImage
import java.io.File

private class DrawPresenterSaveSignInAction(
    private val file: File
) : Function1<List<UploadImage>, Unit> {
    override fun invoke(it: List<UploadImage>) {
        file.delete()
    }
}
