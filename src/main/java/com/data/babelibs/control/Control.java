package com.data.babelibs.control;

/**
 * The type of Data.control. Nothing calls a member of it, so it has none.
 */
public class Control {
}
