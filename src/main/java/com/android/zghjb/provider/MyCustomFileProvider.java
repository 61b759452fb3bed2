package com.android.zghjb.provider;

import androidx.core.content.FileProvider;

/**
 * A separate subclass lets the manifest declare its own provider entry, apart from any other
 * FileProvider declarations.
 */
public class MyCustomFileProvider extends FileProvider {
	// no code required. all code for functionality is
	// in the FileProvider base class.
}
