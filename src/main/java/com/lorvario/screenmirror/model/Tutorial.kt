/*
 * Holds one tutorial entry: an integer image value and its text, both mutable.
 */
package com.lorvario.screenmirror.model

class Tutorial(image: Int, content: String) {
    var image = image
    var content: String = content
}
