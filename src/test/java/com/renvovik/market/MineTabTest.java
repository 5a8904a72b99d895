package com.renvovik.market;

import com.renvovik.trading.Screens;

import org.junit.After;
import org.junit.Before;

import stubs.server.BackendServer;

/**
 * The backend stand-in that the "mine" tab tests start before each test and stop after it.
 */
public abstract class MineTabTest {

    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }
}
