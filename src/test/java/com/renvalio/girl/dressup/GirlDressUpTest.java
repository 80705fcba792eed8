/*
 * Each test starts a real GirlDressUp on the headless backend. It uses a mocked GL that reports
 * every shader as compiled and linked, and a mocked Audio whose sounds are all one mock. Setup
 * polls the game thread until the splash hands over to a GameScreen. Tests then tap the stage,
 * press keys or draw items through onGameThread, which runs the work on the render thread and
 * waits for it. Teardown exits the app and waits on a latch that dispose counts down, so the next
 * test starts only after the previous game is gone.
 */
package com.renvalio.girl.dressup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atMost;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.nio.IntBuffer;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.stubbing.Answer;

/**
 * Runs the game on the headless backend as the desktop launcher joins it, with a mocked GL and
 * music, and drives the game screen's stage with taps at 700x500 stage coordinates.
 */
public class GirlDressUpTest {
	private final ActionResolver resolver = mock(ActionResolver.class);
	private final Sound music = mock(Sound.class);
	private final CountDownLatch disposed = new CountDownLatch(1);
	private GirlDressUp game;
	private HeadlessApplication app;
	private GameScreen screen;

	@Before
	public void startGame() throws Exception {
		GL20 gl = mock(GL20.class);
		// ShaderProgram treats a zero handle as failure, so both calls return 1.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		// Writes 1, which is GL_TRUE, into the status buffer passed as the third argument, so the
		// compile and link checks pass.
		Answer<Void> success = invocation -> {
			invocation.getArgument(2, IntBuffer.class).put(0, 1);
			return null;
		};
		doAnswer(success).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(success).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.gl = Gdx.gl20 = gl;
		final Audio audio = mock(Audio.class);
		// Every sound the game creates is this one mock, so a loop or stop on any of them is
		// counted by the music verifications.
		when(audio.newSound(any())).thenReturn(music);

		game = new GirlDressUp(resolver) {
			@Override
			public void create() {
				// The headless backend sets its own silent audio and a 0x0 screen just before create
				// runs; the window is 700x500, so touches unproject onto the stage as on the desktop.
				Gdx.audio = audio;
				// The spy keeps the headless graphics and overrides only the width and height.
				Gdx.graphics = spy(Gdx.graphics);
				doReturn(GirlDressUp.WIDTH).when(Gdx.graphics).getWidth();
				doReturn(GirlDressUp.HEIGHT).when(Gdx.graphics).getHeight();
				super.create();
			}

			@Override
			public void dispose() {
				// The latch is counted down only after the game's own dispose has finished, so a
				// wait on it means cleanup is complete.
				super.dispose();
				disposed.countDown();
			}
		};
		app = new HeadlessApplication(game);
		// Polls up to 500 times with 10 ms sleeps. If the splash never hands over, screen stays
		// null and the first test reports it.
		for (int frame = 0; frame < 500 && screen == null; frame++) {
			Screen shown = onGameThread(() -> game.getScreen());
			if (shown instanceof GameScreen)
				screen = (GameScreen) shown;
			else
				Thread.sleep(10);
		}
	}

	@After
	public void leaveGame() throws Exception {
		app.exit();
		assertTrue(disposed.await(10, TimeUnit.SECONDS));
	}

	/**
	 * postRunnable runs the task between frames; get waits up to 10 seconds and rethrows any
	 * failure wrapped in an ExecutionException.
	 */
	private <T> T onGameThread(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<>(call);
		app.postRunnable(task);
		return task.get(10, TimeUnit.SECONDS);
	}

	/**
	 * Takes y-up stage coordinates and flips them to the y-down screen coordinates that touchDown
	 * expects, so tap(50, 395) sends screen y 105, which the stage unprojects back.
	 */
	private void tap(int x, int y) throws Exception {
		onGameThread(() -> {
			screen.stage.touchDown(x, GirlDressUp.HEIGHT - y, 0, Buttons.LEFT);
			screen.stage.touchUp(x, GirlDressUp.HEIGHT - y, 0, Buttons.LEFT);
			return null;
		});
	}

	/** The region the item draws now, or null when it draws nothing. */
	private TextureRegion drawn(Item item) throws Exception {
		// A fresh batch for each call, so only this one draw is captured.
		Batch batch = mock(Batch.class);
		onGameThread(() -> {
			item.draw(batch, 1);
			return null;
		});
		ArgumentCaptor<TextureRegion> region = ArgumentCaptor.forClass(TextureRegion.class);
		// atMost(1) also passes with no call; then the list is empty and the method returns null.
		// Draws made through other Batch overloads are not captured.
		verify(batch, atMost(1)).draw(region.capture(), anyFloat(), anyFloat(), anyFloat(), anyFloat());
		List<TextureRegion> regions = region.getAllValues();
		return regions.isEmpty() ? null : regions.get(0);
	}

	@Test
	public void splashLoadsAtlasThenGameScreenStartsMusicAndAds() {
		assertNotNull("the splash never handed over to the game screen", screen);
		verify(music).loop(1.0f);
		verify(resolver).showAds();
	}

	@Test
	public void categoryButtonsCycleTheirLayer() throws Exception {
		// Pet (button b2, top row left) is optional: empty, its eight options, empty again.
		assertNull(drawn(screen.iPet));
		tap(50, 395);
		assertSame(Assets.getPetRegion(0), drawn(screen.iPet));
		// There are TOTAL_PET more taps: the first TOTAL_PET - 1 reach options 1 to TOTAL_PET - 1,
		// and the last one empties the layer.
		for (int i = 1; i <= Assets.TOTAL_PET; i++)
			tap(50, 395);
		assertNull(drawn(screen.iPet));

		// Hair (button b1, top row right) is required: it wraps from the last option to the first.
		assertSame(Assets.getHairRegion(0), drawn(screen.iHair));
		tap(115, 395);
		assertSame(Assets.getHairRegion(1), drawn(screen.iHair));
		// There are TOTAL_HAIR - 1 more taps: with 5 options they reach 2, 3 and 4, and the fourth
		// wraps to 0.
		for (int i = 2; i <= Assets.TOTAL_HAIR; i++)
			tap(115, 395);
		assertSame(Assets.getHairRegion(0), drawn(screen.iHair));
	}

	@Test
	public void soundButtonStopsThenRestartsMusic() throws Exception {
		tap(665, 475);
		verify(music).stop();
		// Still one call, the loop from start-up, so the stopping tap did not restart the music.
		verify(music, times(1)).loop(1.0f);
		tap(665, 475);
		// A second loop call means the next tap restarted the music.
		verify(music, times(2)).loop(1.0f);
	}

	@Test
	public void rateIconPromptsRating() throws Exception {
		verify(resolver, never()).promptRateApp();
		tap(610, 475);
		verify(resolver).promptRateApp();
	}

	@Test
	public void showButtonHidesThenShowsCategoryPanel() throws Exception {
		// Assumes the panel starts out visible.
		tap(555, 475);
		assertFalse(screen.categoryPanel.isVisible());
		tap(555, 475);
		assertTrue(screen.categoryPanel.isVisible());
	}

	@Test
	public void backKeyPromptsExit() throws Exception {
		onGameThread(() -> screen.stage.keyDown(Keys.BACK));
		verify(resolver).promptExit();
	}

	@Test
	public void leavingTheGameHidesAds() throws Exception {
		verify(resolver, never()).hideAds();
		// exit only asks the loop to stop, so the check waits up to 10 seconds for the dispose
		// that calls hideAds.
		app.exit();
		verify(resolver, timeout(10000)).hideAds();
	}
}
