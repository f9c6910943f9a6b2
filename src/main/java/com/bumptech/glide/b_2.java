package com.bumptech.glide;

/** Glide's instance (R8-minified name); the app calls none of its members. */
public class b_2 {
}
