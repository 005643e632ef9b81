/*
 * Compares Long keys in ascending natural order, and passes the file array on to the
 * FileUtils.KeyComparator base it extends.
 */
package app.files;

import app.io.FileUtils;

import java.io.File;

public final class LongFileComparator extends FileUtils.KeyComparator {

    public LongFileComparator(File[] files) {
      super(files);
    }

 @Override
    public final int compare(final Long o1, final Long o2) {
      return o1.compareTo(o2);
    }
  }
