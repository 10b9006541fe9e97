/*
 * Supplies AudioPlayerStateHandler objects to Dagger, each wrapping an AudioPlayer. create() keeps
 * the AudioPlayer provider, and get() takes an AudioPlayer from it on each call and hands it to
 * newInstance(), which calls the constructor.
 */
package com.alletro.sdk.ui.requests.main;

import com.alletro.sdk.ui.base.audioplayer.AudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioPlayerStateHandler_Factory implements Factory<AudioPlayerStateHandler> {
  private final Provider<AudioPlayer> audioPlayerProvider;

  private AudioPlayerStateHandler_Factory(Provider<AudioPlayer> audioPlayerProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public AudioPlayerStateHandler get() {
    // Whether separate handlers share one AudioPlayer depends on how that provider is scoped.
    return newInstance(audioPlayerProvider.get());
  }

  public static AudioPlayerStateHandler_Factory create(Provider<AudioPlayer> audioPlayerProvider) {
    return new AudioPlayerStateHandler_Factory(audioPlayerProvider);
  }

  public static AudioPlayerStateHandler newInstance(AudioPlayer audioPlayer) {
    return new AudioPlayerStateHandler(audioPlayer);
  }
}
