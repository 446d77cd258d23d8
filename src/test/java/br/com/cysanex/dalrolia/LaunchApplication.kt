package br.com.cysanex.dalrolia

import android.app.Application

/**
 * The application the start command and the tests run under. The manifest's CustomApplication begins its
 * start with the hidden integrity template, which calls the absent run-time loader (a stand-in here that
 * resolves nothing), so it cannot finish starting in this host.
 */
class LaunchApplication : Application()
