/*
 * Holds a post's body, title, user id and two integer ids, all mutable.
 */
package com.lorvario.screenmirror.model

data class Post(
    var ids: Int? = 0,
    var body: String,
    var id: Int,
    var title: String,
    var userId: Int
)
