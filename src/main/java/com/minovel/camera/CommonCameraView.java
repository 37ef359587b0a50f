/*
 * Shows the back camera's preview on this view's own surface and wraps the legacy
 * android.hardware.Camera for zoom, exposure, flash, focus and capture. When the surface is
 * created the camera is opened, and configure picks preview and picture sizes through
 * SizeSelector, sets focus mode and display rotation, starts the preview and reports the chosen
 * sizes to OnCameraSizeListener, or null if opening failed. Each preview frame is passed on to
 * OnPreviewFrameListener. When only plain auto focus exists, a shared Timer refocuses every 2.5
 * seconds, and surfaceDestroyed stops the preview, releases the camera and cancels that task. The
 * constructor's Context must be an Activity, since it is cast and later used to read the display
 * rotation.
 */
package com.minovel.camera;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.ShutterCallback;
import android.hardware.Camera.Size;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CommonCameraView extends SurfaceView implements
		PreviewCallback, SurfaceHolder.Callback {
	// 摄像头
	private Camera camera;
	private final String	TAG				= "CommonCameraView";
	/**
	 * Receives each preview frame's raw bytes from onPreviewFrame.
	 */
	public OnPreviewFrameListener onPreviewFrameListener;
	
	public interface OnPreviewFrameListener {
		public void onFrame(byte[] data);
	}
	/**
	 * Called by configure with {previewWidth, previewHeight, pictureWidth, pictureHeight} after
	 * the preview starts, and with null when opening the camera fails in surfaceCreated or
	 * resumePreview.
	 */
	public OnCameraSizeListener onCameraSizeListener;

	public interface OnCameraSizeListener {
		public void onSizeChanged(int[] sizes);
	}
	
	/**
	 * Passed as the constructor's quality; configure compares against these to choose preview and
	 * picture sizes.
	 */
	public static final int QUALITY_LOW = 111;
	public static final int QUALITY_MEDIUM = 222;
	public static final int QUALITY_HIGH = 333;
	private int quality; // 预览质量
	/**
	 * Indexed by setFlashMode's argument: 0 auto, 1 on, 2 off, 3 torch.
	 */
	private String[] flashModes = { Parameters.FLASH_MODE_AUTO, Parameters.FLASH_MODE_ON,
			Parameters.FLASH_MODE_OFF, Parameters.FLASH_MODE_TORCH };

	private SurfaceHolder			surfaceHolder;
	private Camera.Parameters		parameters;

	/**
	 * Level stored by setInitExposureCompensationLevel; configure applies it only when nonzero.
	 */
	private int						exposureLevel	= 0;
	/**
	 * Only the ratio of these matters to SizeSelector, and swapping width and height gives the
	 * same result.
	 */
	private int						targetWidth, targetHeight;

	/**
	 * Filled by configure from the filtered picture sizes; the quality then selects one of the
	 * three.
	 */
	private Size					lowPictureSize, mediumPictureSize, highPictureSize;
	private int						previewWidth, previewHeight;
	private int						pictureWidth, pictureHeight;

	/**
	 * Shared by the periodic focus task and the two-second lockout in triggerAutoFocus.
	 */
	private Timer					timer			= new Timer();
	private TimerTask				focusTask;
	private Activity				activity;
	/**
	 * Set when configure falls back to FOCUS_MODE_AUTO; it starts the periodic focus task and
	 * disables triggerAutoFocus.
	 */
	private boolean					autoFocusSupported = false;					// 是否使用定时自动对焦
	
	private boolean shutterEnabled = false;
	/**
	 * Beeps at full volume on the system stream at each capture, making a new ToneGenerator every
	 * time; used only while shutterEnabled is true.
	 */
	private ShutterCallback shutterCallback = new ShutterCallback() {
		@Override
		public void onShutter() {
			// 播放快门声音
			ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_SYSTEM,
					ToneGenerator.MAX_VOLUME);
			tone.startTone(ToneGenerator.TONE_PROP_BEEP);
		}
	};
	
	/**
	 * Registers this view as its own SurfaceHolder callback, so the camera is opened only once
	 * surfaceCreated fires.
	 */
	public CommonCameraView(Context context, int width, int height, int quality) {
		super(context);
		activity = (Activity) context;
		targetWidth = width;
		targetHeight = height;
		this.quality = quality;
		surfaceHolder = this.getHolder();
		surfaceHolder.addCallback(CommonCameraView.this);
	}

	@Override
	public void surfaceCreated(final SurfaceHolder surfaceHolder) {
		// An already open camera is reused and only reconfigured.
		if (camera == null) {
			try {
				camera = Camera.open(CameraInfo.CAMERA_FACING_BACK);
				camera.setPreviewDisplay(surfaceHolder);
			} catch (Exception e) {
				e.printStackTrace();
				// A failure in open or setPreviewDisplay releases any opened camera and signals
				// null to the listener before returning, so configure never runs without a camera.
				if( camera != null){
					camera.release();
					camera=null;
				}
				if (onCameraSizeListener != null) {
					onCameraSizeListener.onSizeChanged(null);
				}
				Log.e(TAG, "提示相机权限为打开");
				return;
			}
		}
		configure();
	}

	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {
		if (camera != null) {
			// The preview callback is cleared and the preview stopped before release; nulling the
			// field lets a later surfaceCreated or resumePreview open a new camera.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		// The focus task checks camera for null itself, because a run may already be under way
		// when it is cancelled.
		if (focusTask != null) {
			focusTask.cancel();
			focusTask = null;
		}
	}

	/**
	 * 相机尺寸
	 */
	public void configure() {
		// Needs an open camera; all settings go into this Parameters copy, which takes effect only
		// at setParameters below.
		Camera.Parameters parameters = camera.getParameters();
		List<Size> sizePreviews = parameters.getSupportedPreviewSizes();
		List<Size> sizePictures = parameters.getSupportedPictureSizes();

		// 预览尺寸
		SizeSelector camSizeSelector = new SizeSelector();
		List<Size> displaySizeList = camSizeSelector.filterPreviewSizes(
				sizePreviews, targetWidth, targetHeight);
		if (displaySizeList != null && displaySizeList.size() > 0) {
			// The list comes widest first, so the loop takes the first size whose height lies in
			// the quality's band (900 to 1300 for LOW, 600 to 900 otherwise) and, if none does,
			// ends on the narrowest; [1920x1080, 1280x720] gives 1920x1080 for LOW and 1280x720
			// for the others.
			if (displaySizeList.size() > 1) {
				for (Size size : displaySizeList) {
					if (quality == QUALITY_LOW) {
						if (size.height > 900 && size.height < 1300) {
							previewWidth = size.width;
							previewHeight = size.height;
							break;
						}else{
							previewWidth = size.width;
							previewHeight = size.height;
						}
					} else {
						if (size.height > 600 && size.height < 900) {
							previewWidth = size.width;
							previewHeight = size.height;
							break;
						}else{
							previewWidth = size.width;
							previewHeight = size.height;
						}
					}
				}
			} else {
				previewWidth = displaySizeList.get(0).width;
				previewHeight = displaySizeList.get(0).height;
			}

		}

		// 拍照尺寸
		List<Size> pictureSizeList = camSizeSelector.filterPictureSizes(
				sizePictures, targetWidth, targetHeight);
		if (pictureSizeList != null && pictureSizeList.size() > 0) {
			// With one to three candidates, picture sizes are assigned to low, medium and high by
			// position in the widest-first list.
			if(pictureSizeList.size() == 1){
				lowPictureSize = pictureSizeList.get(0);
				mediumPictureSize = pictureSizeList.get(0);
				highPictureSize = pictureSizeList.get(0);
			}else if(pictureSizeList.size() == 2){
				lowPictureSize = pictureSizeList.get(0);
				mediumPictureSize = pictureSizeList.get(1);
				highPictureSize = pictureSizeList.get(1);
			}else if(pictureSizeList.size() == 3){
				lowPictureSize = pictureSizeList.get(0);
				mediumPictureSize = pictureSizeList.get(1);
				highPictureSize = pictureSizeList.get(2);
			}else if(pictureSizeList.size() > 3){
				// With more than three, each band keeps its first, widest match: heights 3000 to
				// 4000 fill low, 2000 to 3000 medium, 1000 to 2000 high.
				for (Size size : pictureSizeList) {
					if (size.height > 3000 && size.height < 4000) {
						if (lowPictureSize == null)
							lowPictureSize = size;
					} else if (size.height > 2000 && size.height < 3000) {
						if (mediumPictureSize == null)
							mediumPictureSize = size;
					} else if (size.height > 1000 && size.height < 2000) {
						if (highPictureSize == null)
							highPictureSize = size;
					}
				}
				// An empty low band sets low to the widest and medium to the second size,
				// overwriting any medium match.
				if (lowPictureSize == null) {
					lowPictureSize = pictureSizeList.get(0);
					mediumPictureSize = pictureSizeList.get(1);
				}
				// Medium falls back to the middle of the list: for 5 sizes, (int)((5 + 1) * 0.5) =
				// 3.
				if(mediumPictureSize == null){
					mediumPictureSize = pictureSizeList.get((int)((pictureSizeList.size() + 1) * 0.5));	
				}
				if(highPictureSize == null){
					highPictureSize = pictureSizeList.get(pictureSizeList.size() - 1);	
				}
			}
			// Only the three QUALITY constants match a case; any other quality leaves pictureWidth
			// and pictureHeight as they were.
			switch(quality) {
				case QUALITY_LOW : {
					pictureWidth = lowPictureSize.width;
					pictureHeight = lowPictureSize.height;
					break;
				}
				case QUALITY_MEDIUM : {
					pictureWidth = mediumPictureSize.width;
					pictureHeight = mediumPictureSize.height;
					break;
				}	
				case QUALITY_HIGH : {
					pictureWidth = highPictureSize.width;
					pictureHeight = highPictureSize.height;
					break;
				}	
			}
			
			// Sizes are set only when some picture size passed the filter; otherwise the camera
			// keeps its own preview and picture sizes.
			parameters.setPreviewSize(previewWidth, previewHeight);
			parameters.setPictureSize(pictureWidth, pictureHeight); // 拍照尺寸设置
		}
		
		// JPEG 格式
		parameters.setPictureFormat(256);
		
		Log.e("previewSize", "preWidth:" + previewWidth + ",preHeight:"
				+ previewHeight);
		Log.e("pictureSize", "pictureWidth:" + pictureWidth + ",pictureHeight:"
				+ pictureHeight);
		// Continuous-picture focus is preferred; plain auto focus is used only without it and also
		// turns on the periodic focus task below.
		List<String> focusModes = parameters.getSupportedFocusModes();
		if (focusModes.contains("continuous-picture")) {
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
		} else {
			if(focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)){
				autoFocusSupported = true;
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
			}
		}
		
		// 屏幕旋转
		int degree = getPreviewRotateDegree();
		camera.setDisplayOrientation(degree);

		// Parameters are applied before exposure compensation, which reads them back from the
		// camera, and before the preview starts.
		camera.setPreviewCallback(this);
		camera.setParameters(parameters);

		// 曝光调整
		if (exposureLevel != 0)
			setExposureCompensationLevel(exposureLevel);
		camera.startPreview();
		if (onCameraSizeListener != null) {
			int[] sizes = { previewWidth,
					previewHeight, pictureWidth, pictureHeight };
			onCameraSizeListener.onSizeChanged(sizes);
		}
		if(autoFocusSupported){
			// Any earlier task is cancelled so repeated configure calls keep one periodic task,
			// which restarts auto focus at once and then every 2500 ms.
			if (focusTask != null) {
				focusTask.cancel();
			}
			focusTask = new TimerTask() {
				@Override
				public void run() {
					if (camera != null) {
						try {
							camera.cancelAutoFocus();
							camera.autoFocus(null);
						} catch (RuntimeException e) {
							Log.e(TAG, "对焦异常！");
						}
					}
				}
			};
			timer.schedule(focusTask, 0, 2500);
		}
	}

	/**
	 * 返回旋转角度
	 */
	private int getPreviewRotateDegree() {
		Display display = activity.getWindowManager().getDefaultDisplay();
		int screenDegree = display.getOrientation();
		int degrees = 0;// 得到当前发显示器的实际角度
		switch (screenDegree) {
		case Surface.ROTATION_0:
			degrees = 0;
			break;
		case Surface.ROTATION_90:
			degrees = 90;
			break;
		case Surface.ROTATION_180:
			degrees = 180;
			break;
		case Surface.ROTATION_270:
			degrees = 270;
			break;
		}
		int result = 0;
		CameraInfo info = new CameraInfo();
		if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
			Camera.getCameraInfo(CameraInfo.CAMERA_FACING_FRONT, info);
			// The front-facing result is mirrored: sensor orientation 270 and rotation 0 give (360
			// - 270) % 360 = 90.
			result = (info.orientation + degrees) % 360;
			result = (360 - result) % 360;
		} else {
			Camera.getCameraInfo(CameraInfo.CAMERA_FACING_BACK, info);
			// Back camera: sensor orientation 90 and display rotation 270 give (90 - 270 + 360) %
			// 360 = 180.
			result = (info.orientation - degrees + 360) % 360;
		}
		return result;
	}

	// 焦距条动作
	public void setSeekNumber(int mSeekNumber) {
		try {
			if (camera != null) {
				parameters = camera.getParameters();
				// Maps the seek value onto the zoom range in twentieths with integer division:
				// maxZoom 60 and seek 5 give 15, seek 20 gives maxZoom.
				int number = (parameters.getMaxZoom() * mSeekNumber) / 20;
				Log.e(mSeekNumber + "", number + "");
				parameters.setZoom(number);
				camera.setParameters(parameters);
			}
		} catch (RuntimeException e) {
			Log.e(TAG, "调节焦距异常！");
		}

	}

	/**
	 * Only stored; it takes effect at the next configure.
	 */
	public void setInitExposureCompensationLevel(int level) {
		this.exposureLevel = level;
	}

	/**
	 * 曝光补偿调节， 程序会自动通过getMinExposureCompensation和getMaxExposureCompensation
	 * 来获取最小和最大的补偿级别，如果超过了，则取边界值
	 */
	public void setExposureCompensationLevel(int level) {
		try {
			if (camera != null) {
				parameters = camera.getParameters();
				parameters.getExposureCompensation();
				int mixExposure = parameters.getMinExposureCompensation();
				int maxExposure = parameters.getMaxExposureCompensation();
				float exposureStep = parameters.getExposureCompensationStep();
				int exposureLevel = 0;

				// 补偿级别系数
				int exposureIndex = (int) (maxExposure / exposureStep) / 4;
				exposureLevel = (int) (exposureStep * level * exposureIndex);

				if (exposureLevel < mixExposure) {
					exposureLevel = mixExposure;
				} else if (exposureLevel > maxExposure) {
					exposureLevel = maxExposure;
				}
				parameters.setExposureCompensation(exposureLevel);
				camera.setParameters(parameters);
			}
		} catch (RuntimeException e) {
			Log.e(TAG, "曝光补偿设置异常！");
		}

	}

	public void setOnShutter(boolean isOpen){
		shutterEnabled = isOpen;
	}
	
	/**
	 * 拍照
	 */
	public void setTakePicture(final PictureCallback pictureCallback) {
		if (camera != null) {
			Camera.Parameters parameters = camera.getParameters(); // 获取已有参数，以进行修改
			List<String> focusModes = parameters.getSupportedFocusModes();
			
			// Single auto focus replaces continuous focus for the capture; resumePreview restores
			// continuous focus.
			if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
				// 自动对焦，只对一次
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
			}
			camera.setParameters(parameters); // 设置相机参数
			// Models whose name contains "MI" capture at once with no auto-focus pass.
			if (getSystemModel().contains("MI")) {
				camera.takePicture(shutterEnabled ? shutterCallback : null, null,
						pictureCallback);
			} else {
				try {
					camera.autoFocus(new AutoFocusCallback() {
						@Override
						public void onAutoFocus(boolean success, Camera camera) {
							// The picture is taken whether focusing succeeded or not, so
							// pictureCallback is always called.
							CommonCameraView.this.camera.takePicture(shutterEnabled ? shutterCallback : null, null,
									pictureCallback);
						}
					});
				} catch (RuntimeException e) {
					// If autoFocus throws, the picture is still taken without focusing.
					camera.takePicture(shutterEnabled ? shutterCallback : null, null,
							pictureCallback);
				}
			}
		}

	}

	/**
	 * 对焦
	 */
	private boolean focusAllowed = true;
	/**
	 * Manual focus is ignored while the periodic task runs and for two seconds after each call,
	 * until a timer task sets focusAllowed again.
	 */
	public void triggerAutoFocus() {
		if (focusAllowed && !autoFocusSupported) {
			focusAllowed = false;
			if (camera != null) {
				Camera.Parameters parameters = camera.getParameters();
				
				if (parameters != null) {
					// The focus mode is set to auto unless the flash mode is auto, in which case
					// the current focus mode stays.
					String flashMode = parameters.getFlashMode();
					if (flashMode != null) {
						if (!flashMode.equals(Parameters.FLASH_MODE_AUTO)) { // 如果不是自动
							if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
								parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
								camera.setParameters(parameters);
							}
						}
					} else {
						if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
							parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
							camera.setParameters(parameters);
						}
					}
				}
				try {
					camera.cancelAutoFocus();
					camera.autoFocus(null);
				} catch (RuntimeException e) {
					Log.e(TAG, "对焦异常！");
				}
				
			}
			// The lockout is released even when no camera was open.
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					focusAllowed = true;
				}
			}, 2000);
		}
	}

	public String getSystemModel() {
		return Build.MODEL;

	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// Frames arrive only because configure and resumePreview register this view through
		// setPreviewCallback; with no listener they are dropped.
		if(onPreviewFrameListener != null){
			onPreviewFrameListener.onFrame(data);
		}
	}
	
	public void setOnPreviewFrameListener(OnPreviewFrameListener onPreviewFrameListener){
		this.onPreviewFrameListener = onPreviewFrameListener;
	}

	/**
	 * 恢复拍照，直接方法startReview
	 */
	public void resumePreview() {
		// With a camera open, the preview is just restarted, as needed after takePicture stops it,
		// continuous focus is restored if supported and the frame callback registered again.
		if (camera != null) {
			camera.startPreview();
			Camera.Parameters parameters = camera.getParameters(); // 获取已有参数，以进行修改
			List<String> focusModes = parameters.getSupportedFocusModes();
			
			if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
				// 连续对焦
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			}
			camera.setParameters(parameters); // 设置相机参数
			
			camera.setPreviewCallback(this);
		}else {
			// With no camera, this view is added as a surface callback again and the default
			// camera is opened and configured here; failure is handled as in surfaceCreated.
			try {
				surfaceHolder = this.getHolder();
				surfaceHolder.addCallback(CommonCameraView.this);
				camera = Camera.open();
				camera.setPreviewDisplay(surfaceHolder);
			} catch (Exception e) {
				e.printStackTrace();
				if( camera != null){
					camera.release();
					camera=null;
				}
				if (onCameraSizeListener != null) {
					onCameraSizeListener.onSizeChanged(null);
				}
				Log.e(TAG, "提示相机权限为打开");
				return;
			}
			configure();
		}
	}

	/**
	 * 开灯或者关灯
	 */
	public boolean setFlashMode(final int channelID) {
		// True only when a camera is open and the device reports a flash; a channelID outside 0 to
		// 3 throws ArrayIndexOutOfBoundsException.
		boolean success = false;
		if (camera != null ) {
			Camera.Parameters parameters = camera.getParameters(); // 获取已有参数，以进行修改
			if (parameters != null) {
				if (getContext().getPackageManager().hasSystemFeature(
						PackageManager.FEATURE_CAMERA_FLASH)) {
					parameters.setFlashMode(flashModes[channelID]);
					camera.setParameters(parameters);
					success = true;
				}
			}
		}
		return success;
	}
	
	public void setOnCameraSizeListener(OnCameraSizeListener onCameraSizeListener) {
		this.onCameraSizeListener = onCameraSizeListener;
	}
	
	public int getVersion() {
		return 2;
	}

}
