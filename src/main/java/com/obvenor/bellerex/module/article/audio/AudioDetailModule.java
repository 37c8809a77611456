/*
 * Supplies the audio detail fragment's dependencies. It binds the contract presenter to its
 * concrete presenter. It reads the article id, media URL and image URL from the fragment's
 * arguments under the keys articleId, url and imageUrl. Each binding is fragment-scoped, so each
 * value is made once per scope instance.
 */
package com.obvenor.bellerex.module.article.audio;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class AudioDetailModule {


	@FragmentScoped
	@Binds
	abstract AudioDetailContract.Presenter bindAudioDetailPresenter(AudioDetailPresenter presenter);

	@FragmentScoped
	@Provides
	@Named("articleId")
	static String provideArticleId(AudioDetailFragment fragment) {
		Bundle arguments = fragment.getArguments();
		// Missing arguments or a missing key give an empty string, never null, which the non-null
		// check in the factories requires.
		return arguments != null ? arguments.getString("articleId", "") : "";
	}

	@FragmentScoped
	@Provides
	@Named("url")
	static String provideMediaUrl(AudioDetailFragment fragment) {
		Bundle arguments = fragment.getArguments();
		return arguments != null ? arguments.getString("url", "") : "";
	}

	@FragmentScoped
	@Provides
	@Named("imageUrl")
	static String provideImageUrl(AudioDetailFragment fragment) {
		Bundle arguments = fragment.getArguments();
		return arguments != null ? arguments.getString("imageUrl", "") : "";
	}
}
