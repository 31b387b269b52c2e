/*
 * Empty subclass of the support library FileProvider that adds no behavior.
 */
package com.vallania.yjgs.util;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider{
}
