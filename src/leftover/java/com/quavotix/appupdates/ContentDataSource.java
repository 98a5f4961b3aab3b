/*
 * Streams bytes from a content resolver URI by opening an asset file descriptor and reading it
 * through a FileInputStream. open resolves the descriptor, skips to the requested position, and
 * works out how many bytes remain, clamped to the requested length. read then draws from the
 * stream and counts down remainingBytes until it reaches zero. close releases the stream and the
 * descriptor in that order and reports the end of the transfer only if open had finished. The
 * transferInitializing, transferStarted, bytesTransferred and transferEnded calls go to the base
 * class in that lifecycle order.
 */
package com.quavotix.appupdates;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentDataSource extends BaseDataSource {

  public final ContentResolver resolver;

  public Uri uri;
  public FileInputStream stream;
  public AssetFileDescriptor assetFileDescriptor;

  /**
   * Bytes still allowed to be read, or -1 when neither the asset nor the request gives a bound.
   */
  public long remainingBytes;
  public boolean isOpen;

  public ContentDataSource(Context context) {
    super(false);
    this.resolver = context.getContentResolver();
  }

  @Override
  public final long open(DataSpec dataSpec) throws DataSourceException {
    try {
      uri = dataSpec.uri.normalizeScheme();
      transferInitializing(dataSpec);

      // Content URIs go through the typed open with a wildcard MIME type and an extra that asks
      // for the original media format; every other scheme is opened read-only.
      boolean contentUri = "content".equals(uri.getScheme());
      if (contentUri) {
        Bundle extras = new Bundle();
        extras.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
        assetFileDescriptor = resolver.openTypedAssetFileDescriptor(uri, "*/*", extras);
      } else {
        assetFileDescriptor = resolver.openAssetFileDescriptor(uri, "r");
      }
      if (assetFileDescriptor == null) {
        throw new DataSourceException(
            new IOException("Could not open file descriptor for: " + uri), 2000);
      }

      long assetFileLength = assetFileDescriptor.getLength();
      FileInputStream assetFileInputStream =
          new FileInputStream(assetFileDescriptor.getFileDescriptor());
      stream = assetFileInputStream;

      long dataSpecOffsetSize = dataSpec.position;
      if (assetFileLength != -1 && dataSpecOffsetSize > assetFileLength) {
        // The requested position lies beyond the end of the asset.
        throw new DataSourceException(/* cause= */ null, 2008);
      }

      // The stream starts at the beginning of the file, so the asset's start offset is skipped too.
      long startOffset = assetFileDescriptor.getStartOffset();
      // The stream's skip counts the asset's start offset too, so it is subtracted back out. For
      // example, with start offset 100 and position 50, skip(150) returning 150 gives 50, which
      // matches; a short skip returning 120 gives 20, which fails the check.
      long skipped = assetFileInputStream.skip(startOffset + dataSpecOffsetSize) - startOffset;
      if (skipped != dataSpecOffsetSize) {
        // We expect the skip to be satisfied in full. If it isn't then we're probably trying to
        // skip beyond the end of the data.
        throw new DataSourceException(/* cause= */ null, 2008);
      }

      if (assetFileLength == -1) {
        // The asset must extend to the end of the file. If FileInputStream.getChannel().size()
        // returns 0 then the remaining length cannot be determined.
        FileChannel channel = assetFileInputStream.getChannel();
        long channelSize = channel.size();
        if (channelSize == 0) {
          remainingBytes = -1;
        } else {
          // The channel position already includes the skip, so this is the number of bytes left to
          // the end of the file.
          remainingBytes = channelSize - channel.position();
          if (remainingBytes < 0) {
            throw new DataSourceException(/* cause= */ null, 2008);
          }
        }
      } else {
        // The asset must have assetFileLength bytes remaining.
        remainingBytes = assetFileLength - skipped;
        if (remainingBytes < 0) {
          throw new DataSourceException(/* cause= */ null, 2008);
        }
      }
    } catch (DataSourceException e) {
      throw e; // don't wrap DataSourceExceptions
    } catch (IOException e) {
      // A missing file gets code 2005, and any other I/O failure gets 2000.
      int errorCode = e instanceof FileNotFoundException ? 2005 : 2000;
      throw new DataSourceException(e, errorCode);
    }

    long dataSpecLengthSize = dataSpec.length;

    if (dataSpecLengthSize != -1) {
      // A requested length caps the remainder. With 950 remaining and a length of 200, it becomes
      // 200; with an unknown remainder, the length is used as it is.
      remainingBytes = remainingBytes == -1 ? dataSpecLengthSize : Math.min(remainingBytes, dataSpecLengthSize);
    }
    // This is set before transferStarted, so close can pair it with transferEnded.
    isOpen = true;

    transferStarted(dataSpec);
    // The requested length is returned when one was given; otherwise the remainder is returned,
    // which may be -1.
    return dataSpecLengthSize != -1 ? dataSpecLengthSize : remainingBytes;
  }

  @Override
  public final int read(byte[] buffer, int offset, int readLength) throws DataSourceException {
    // A zero-length read returns 0 even at the end of the data, before the end-of-data check.
    if (readLength == 0) {
      return 0;
    } else if (remainingBytes == 0) {
      return -1;
    }

    int bytesRead;
    try {
      // The cast cannot overflow, because the minimum is never larger than readLength.
      int bytesToRead = remainingBytes == -1 ? readLength : (int) Math.min(remainingBytes, readLength);
      int i = MediaConstants.SDK_INT;
      bytesRead = stream.read(buffer, offset, bytesToRead);
    } catch (IOException e) {
      throw new DataSourceException(e, 2000);
    }

    // End of stream is passed through without changing the counters.
    if (bytesRead == -1) {
      return -1;
    }
    if (remainingBytes != -1) {
      remainingBytes -= bytesRead;
    }
    bytesTransferred(bytesRead);
    return bytesRead;
  }

  @Override
  public final Uri getUri() {
    return uri;
  }

  @Override
  public final void close() throws DataSourceException {
    uri = null;
    // The nested finally blocks null the stream and the descriptor, and fire transferEnded, even
    // when a close throws.
    try {
      if (stream != null) {
        stream.close();
      }
    } catch (IOException e) {
      throw new DataSourceException(e, 2000);
    } finally {
      stream = null;
      try {
        if (assetFileDescriptor != null) {
          assetFileDescriptor.close();
        }
      } catch (IOException e) {
        throw new DataSourceException(e, 2000);
      } finally {
        assetFileDescriptor = null;
        if (isOpen) {
          isOpen = false;
          transferEnded();
        }
      }
    }
  }
}
