package androidx.media3.extractor;

import android.net.Uri;

import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

/** Default method implementations shared by {@link ExtractorsFactory} implementations. */
public abstract class ExtractorsFactoryDefaults {

  static {
    ExtractorsFactory empty = ExtractorsFactory.EMPTY;
  }

  public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map map) {
    return factory.createExtractors();
  }

  public static ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(ExtractorsFactory factory, boolean enabled) {
    return factory;
  }

  public static ExtractorsFactory setSubtitleParserFactory(ExtractorsFactory factory, SubtitleParser.Factory subtitleParserFactory) {
    return factory;
  }

  /**
   * Each call allocates a new zero-length array.
   */
  public static Extractor[] emptyExtractors() {
    return new Extractor[0];
  }
}
