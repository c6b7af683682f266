/*
 * Creates chunk extractors by passing every argument unchanged to MediaParserChunkExtractor.a. The
 * subtitle-parser setting, the subtitle-parsing flag and the output text format are each handed,
 * together with this factory, to static methods of a_2. The factory has no fields, so every call
 * depends only on its arguments.
 */
package androidx.media3.exoplayer.source.chunk;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.List;

/** {@link ChunkExtractor.Factory} that creates extractors via {@link MediaParserChunkExtractor}. */
public final class d_2 implements ChunkExtractor.Factory {

  @Override
  public ChunkExtractor.Factory setSubtitleParserFactory(
      SubtitleParser.Factory subtitleParserFactory) {
    return a_2.c(this, subtitleParserFactory);
  }

  @Override
  public ChunkExtractor.Factory experimentalParseSubtitlesDuringExtraction(boolean parseSubtitlesDuringExtraction) {
    return a_2.a(this, parseSubtitlesDuringExtraction);
  }

  @Override
  public Format getOutputTextFormat(Format format) {
    return a_2.b(this, format);
  }

  @Override
  public final ChunkExtractor createProgressiveMediaExtractor(
      int trackType,
      Format representationFormat,
      boolean enableEventMessageTrack,
      List<Format> muxedCaptionFormats,
      TrackOutput playerEmsgTrackOutput,
      PlayerId playerId) {
    // The result comes straight from the static factory; no argument is checked or changed here,
    // so null handling is left to MediaParserChunkExtractor.
    return MediaParserChunkExtractor.a(trackType, representationFormat, enableEventMessageTrack, muxedCaptionFormats, playerEmsgTrackOutput, playerId);
  }
}
