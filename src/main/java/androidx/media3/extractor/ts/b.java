/*
 * Supplies AC-4 extractors: the no-argument createExtractors returns the array from
 * Ac4Extractor.b(). The subtitle, text-transcoding and URI-aware methods each hand this factory to
 * ExtractorsFactoryDefaults and return its result.
 */
package androidx.media3.extractor.ts;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ExtractorsFactoryDefaults;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.List;
import java.util.Map;

/** {@link ExtractorsFactory} backed by {@link Ac4Extractor}. */
public final class b implements ExtractorsFactory {

  @Override
  public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
    return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, subtitleParserFactory);
  }

  @Override
  public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
    return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, enabled);
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
    // The URI and header map go through unchanged, with this factory passed as the source of
    // extractors.
    return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
  }

  @Override
  public final Extractor[] createExtractors() {
    return Ac4Extractor.b();
  }
}
