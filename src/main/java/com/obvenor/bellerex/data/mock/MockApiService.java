package com.obvenor.bellerex.data.mock;

/**
 * Placeholder bound by HttpModule.provideMockApiService. Nothing in the app injects it; the real
 * requests go through ApiService.
 */
public class MockApiService {
}
