/*
 * Wraps a native library that prepares a photographed image, finds its corners and sends either
 * the image or a command text to a recognition server, reporting progress and results to one
 * ResultListener. A caller sets the options and the listener. setImage then writes a downsampled
 * norm.jpg and registers it with native code, and setPrevBitmap writes a smaller prev.jpg preview.
 * startFindBorder runs corner detection on a background task, and requestTask runs the server
 * exchange on another. The fields samples, mode, targetSize, cancelled and transferHandle carry
 * state between these calls, so the order of calls decides the results.
 */
package com.brivilin.NCRLib;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;



public class SmdtCnrKit {
    /**
     * Downsampling factor most recently set by setImage or setPrevBitmap; setCorners multiplies
     * corner coordinates by it.
     */
    private int samples = 1;
    /**
     * Handle from the native open calls; 0 means no transfer is open, and the step helpers then
     * return 0 without calling native code.
     */
    private int transferHandle = 0;
    /**
     * Checked by the RequestTask wait loops; requestTask and startFindBorder clear it before
     * starting work.
     */
    private boolean cancelled = false;
	private ResultListener listener = null;


	/**
	 * Shared instance for getInstance2 only; the constructor is public, so other instances can
	 * still be created directly.
	 */
	private static SmdtCnrKit instance;

	private String configDir;
    private String normPath;
    private String prevPath;
    private boolean fastOpen = false;
	private int targetSize;
	/**
	 * JPEG quality passed to saveBitmapAsJpeg; setImage raises it to at least 32.
	 */
	private int compression = 32;

	/**
	 * Set to false by the static initializer when the native library fails to load; the
	 * constructor then skips NatSetPath and RequestTask fails with code -999.
	 */
	private static boolean libLoaded = true;

	/**
	 * Mode from setOptions; setImage picks the sample size from it, and modes 1 and 2 also enable
	 * preview rotation and corner finding.
	 */
	private int mode;
    /**
     * Subtracted on both sides of targetSize when FindCornerTask scales the preview.
     */
    private int margin = 0;

    // Used to load the 'SmdtCnrKit' library on application startup.
	static {
        try {
            System.loadLibrary("SmdtCnrKit");
        }
        catch (UnsatisfiedLinkError e){
            e.printStackTrace();
            libLoaded=false;
        }
        Log.d("SmdtCnrKit","Library Load status = " + libLoaded);
        instance = null;
    }


    private void log(String msg){
	    Log.d("SmdtCnrKit", msg);
	}


    private void logError(String msg) {
        Log.e("SmdtCnrKit", msg);
        // Also passes the message bytes to the native trace log.
        NatDumpLog(msg.getBytes());
    }

	/**
	 * Calls the native close only while a handle is open, but resets the handle to 0 in every
	 * case, so later step helpers short-circuit.
	 */
	private void closeTransfer() {
		if (transferHandle != 0) {
			NatTransferClose();
		}
		transferHandle = 0;
	}

	/**
	 * Creates the shared instance on the first call; later calls ignore rootPath and return the
	 * existing object.
	 */
	public static synchronized SmdtCnrKit getInstance2(String rootPath) {
		if (instance == null) {
			instance = new SmdtCnrKit(rootPath);
			Log.d("SmdtCnrKit", "getInstance()::New Object allocated.");
		}
		else {
			Log.d("SmdtCnrKit", "getInstance()::Skip...");
		}
		return instance;
	}

	/**
	 * Creates the root, Temp and Config directories, deletes any previous trace file and hands the
	 * three paths to native code if the library loaded. Example: rootPath /data/x gives
	 * /data/x/Temp/norm.jpg and /data/x/Temp/prev.jpg.
	 */
	public SmdtCnrKit(String rootPath) {
		String tempPath = rootPath + "/Temp";
		configDir = rootPath + "/Config";
		String tracePath = rootPath + "/trace_dump.txt";
        normPath = tempPath + "/norm.jpg";
        prevPath = tempPath + "/prev.jpg";

        FileUtils.ensureDirectory(rootPath);
        FileUtils.ensureDirectory(tempPath);
        FileUtils.ensureDirectory(configDir);

		FileUtils.deleteFile(tracePath);

		if (libLoaded) {
			NatSetPath(tracePath.getBytes(), configDir.getBytes(), tempPath.getBytes());
		}

        log("root:" + rootPath);
        log("cont:" + configDir);
        log("temp:" + tempPath);
    }

	/**
	 * 작업요청을 취소한다.
	 */
	public void requestCancel() {
		// The flag check means the native abort runs at most once until requestTask or
		// startFindBorder clears the flag again.
		if (!cancelled) {
			log("doRequestCancel:: called........");
			NatTransferAbort();
			cancelled = true;
		}
	}

	/**
	 * Sets the flag without calling the native abort, so a running RequestTask only notices it at
	 * its next check.
	 */
	public void markCancelled() {
		this.cancelled = true;
	}


    private int openTransfer() {
    	// fastOpen is sent to native code as 1 or 0; the returned handle is 0 on failure.
    	transferHandle = NatTransferOpen(fastOpen?1:0);
		return transferHandle;
	}

	private int sendCommand(String keyValue) {
        return NatReqCmd(keyValue.getBytes());
	}

	private int requestStepStart(String keyValue, String fPath) {
		// With no open transfer this returns 0, the same value callers treat as a native failure.
		if (transferHandle == 0) {
			return 0;
		}
		return NatRequestStepStart(keyValue.getBytes(), fPath.getBytes());
	}


	private int transferNextStep(int stepValue, int timeoutSec) {
		if (transferHandle == 0) {
			return 0;
		}
		return NatTransferNextStep(stepValue, timeoutSec);
	}

	/**
	 * Finds corners off the main thread: it loads prev.jpg scaled into the target window minus the
	 * margins, hands that bitmap to onBitmap, then reports the corners together with the preview
	 * scale ratio.
	 */
	private class FindCornerTask extends BackgroundTask {
		private Bitmap previewBitmap = null;
        int corners[] = new int[8];
        float ratio;

		@Override
		protected Integer doInBackground() {
			// Example: targetSize 800 with margin 20 gives a 760 by 760 bound.
			int wSize = targetSize - 2 * margin;
			int hSize = targetSize - 2 * margin;
			previewBitmap = BitmapUtils.loadScaledBitmap(prevPath, wSize, hSize);
            ratio = BitmapUtils.getImageScale(prevPath, wSize);
			// Action 1 makes onProgressUpdate deliver the preview bitmap; action 2 is not handled
			// there.
			publishProgress("", 1);
			// For modes other than 1 and 2, findCorner leaves the array at its initial zeros.
			findCorner(corners);
			publishProgress("", 2);
			return 1;
		}

		@Override
		protected void onPostExecute(Integer result) {
			if (listener != null) {
				if(result == 0) {
                    listener.onError(-999, "시스템 오류");
                }
				else {
                    listener.onCorners(corners, ratio);
                }
			}
		}

		@Override
		protected void onCancelled() {
			if (listener != null) {
				// Cancellation is reported as error code 0 with an empty message.
				listener.onError(0, "");
			}
		}

		@Override
	    protected void onProgressUpdate(String message, int action) {
	        if (action == 1) {
				if (listener != null) {
					listener.onBitmap(previewBitmap);
				}
			}
		}
    }

	/**
	 * 코너찾기 실행
	 */
	public int startFindBorder() {
		log("doFindBorderTask:: >>> ");
		cancelled = false;
		new FindCornerTask().start();
		return 1;
	}

	public int setCorners(int[] corners)
	{
		// Maps preview-space corners back to norm.jpg resolution and registers them natively as
		// step 2. Example: with samples 2, an x of 150 becomes 300. The input must hold at least
		// eight values.
		int[] newCorners = new int[8];
		for (int i = 0; i < 8; i++) {
			// Uses whatever samples was set last; setPrevBitmap changes it, so the order of calls
			// decides the scale.
			newCorners[i] = corners[i] * samples;
		}
		NatSetTransferInfo(mode, 2, newCorners, "norm.jpg".getBytes());
		return 1;
	}

    //--------------------------------------------------------------------------------------------------

	private class RequestTask extends BackgroundTask {
		/**
		 * When true, the image is uploaded with steps 55 and 6 and the result text and image paths
		 * are read; otherwise the command is sent and the reply text is read.
		 */
		boolean sendFile;
		/**
		 * "FAST" selects the single NatTransferOpenFast call; any other value runs the stepwise
		 * open, start and steps 2, 3 and 4.
		 */
		String openMode = "";
		String fileName = "";
		String command = "";
		/**
		 * Handed to onError: 101 to 106 tell which stage failed, 200 is cancellation and -999
		 * means the library did not load; empty-input failures leave it at 0.
		 */
		private int resultCode = 0;
		private String resultMessage = "";

		/**
		 * Returns 1 only when the server reports completion; each failure path sets the code and
		 * message for onPostExecute and returns 0.
		 */
		@Override
		protected Integer doInBackground() {
			int readResult, writeResult;


            if (!libLoaded) {
                resultCode = -999;
                resultMessage = "라이브러리 오류...";
                return 0;
            }

            log("<<<<< Start ---------------------------------------");
            if (fileName == null || fileName.length() < 1) {
                resultMessage = "명령어가 없습니다.";
                logError("명령어가 없습니다.");
                return 0;
            }

            if (command == null || command.length() < 1) {
                resultMessage = "명령어가 없습니다.";
                logError("명령어가 없습니다.");
                return 0;
            }

            try {
                // Writes addr.dat only when it does not exist yet, and does so before any transfer
                // is opened.
                updateHostInfo(false);
                ResponseParser cmds = new ResponseParser(command);

                // 작업시작
                publishProgress("전송을 시작합니다.", 10);
                if (!openMode.equals("FAST")) {
                    readResult = openTransfer();

                    if (readResult == 0) {
                        resultCode = 101;
                        resultMessage = "서버 연결에 실패 하였습니다.";
                        logError("서버 연결에 실패 하였습니다.");
                        return 0;
                    }

                    // 명령파일 가데이터 보냄
                    readResult = requestStepStart(command, fileName);
                    if (readResult == 0) {
                        resultCode = 101;
                        resultMessage = "서버 연결에 실패 하였습니다.";
                        logError("서버 연결에 실패 하였습니다.");
                        return 0;
                    }

                    publishProgress("네트웍 연결됨.", 15);
                    readResult = transferNextStep(2, 10);
                    if (readResult == 0) {
                        resultCode = 102;
                        resultMessage = "서버 로그인에 실패 하였습니다.";
                        logError("서버 로그인에 실패 하였습니다.");
                        return 0;
                    }

                    publishProgress("서버접속 완료.", 15);
                    readResult = transferNextStep(3, 10);
                    if (readResult == 0) {
                        resultCode = 103;
                        resultMessage = "서버 등록에 실패 하였습니다.";
                        logError("서버 등록에 실패 하였습니다.");
                        return 0;
                    }

                    publishProgress("서버 인식엔진 연결중.", 20);
                    readResult = 0;
                    // Tries step 4 at most 10 times, checking cancellation first and pausing 100
                    // ms after each 0; the first nonzero result ends the wait.
                    for (int i = 0; i < 10; i++) {
                        if (cancelled) {
                            resultCode = 200;
                            resultMessage = "요청작업이 취소되었습니다.";
                            return 0;
                        }

                        readResult = transferNextStep(4, 100);
                        if (readResult == 0) {
                            FileUtils.sleepQuietly(100);
                        } else {
                            break;
                        }
                    }

                    if (readResult == 0) {
                        resultCode = 104;
                        resultMessage = "사용가능한 인식엔진이 없습니다.";
                        logError("사용가능한 인식엔진이 없습니다.");
                        return 0;
                    }

                } else {
                    // Sends the command and file name in one native call and stores the returned
                    // handle directly.
                    transferHandle = NatTransferOpenFast(1, command.getBytes(), fileName.getBytes());
                    if (transferHandle == 0) {
                        resultCode = 101;
                        resultMessage = "서버 연결에 실패 하였습니다.";
                        logError("서버 연결에 실패 하였습니다.");
                        return 0;
                    }
                }

                // 파일전송
                if (sendFile) {
                    publishProgress("파일전송 중...", 50);
                    writeResult = transferNextStep(55, 500);
                    if (writeResult == 0) {
                        resultCode = 105;
                        resultMessage = "파일정보 전송중 오류가 발생 하였습니다.";
                        logError("파일정보 전송중 오류가 발생 하였습니다.");
                        return 0;
                    }
                    writeResult = transferNextStep(6, 500);
                    if (writeResult == 0) {
                        resultCode = 105;
                        resultMessage = "파일 전송중 오류가 발생 하였습니다.";
                        logError("파일 전송중 오류가 발생 하였습니다.");
                        return 0;
                    }
                } else {
                    sendCommand(command);
                }

                publishProgress("서버에서 처리중.", 75);

                // 인식대기
                long recognize_timeout = 25000;
                if (cmds.getField("<KIND>").equals("NDC_PNUMBER_RECOG")) {
                    recognize_timeout = 5000;
                }

                long startTime = SystemClock.uptimeMillis();
                boolean completed;
                // Polls step 11: 0 is a failure, 12 means done, 21 only moves progress to 90, and
                // any other value keeps polling until the deadline. Cancellation sends step -100
                // before returning.
                for (; ; ) {
                    completed = false;
                    if (cancelled) {
                        resultCode = 200;
                        resultMessage = "";
                        transferNextStep(-100, 50);
                        return 0;
                    }

                    readResult = transferNextStep(11, 0);
                    if (readResult == 0) {
                        resultCode = 106;
                        resultMessage = "서버에서 응답이 없습니다.";
                        logError("서버에서 응답이 없습니다.");
                        return 0;
                    } else if (readResult == 12) {
                        completed = true;
                        break;
                    } else if (readResult == 21) {
                        publishProgress("파일수신 중...", 90);
                    }

                    // uptimeMillis is monotonic, so changes to the wall clock do not affect the
                    // deadline.
                    if (SystemClock.uptimeMillis() - startTime >= recognize_timeout) {
                        break;
                    }
                }

                if (completed) {
                    resultMessage = "";
                    resultCode = 0;
                    publishProgress("처리완료.", 100);
                    return 1;
                }

                // Reached only after the deadline passes without completion; the transfer is
                // aborted and resultCode keeps whatever value it had.
                NatTransferAbort();
            } catch (OutOfMemoryError e) {
                resultMessage = "메모리 오류입니다.";
                logError("메모리 오류입니다.");
                return 0;
            }

            return 0;
		}

		@Override
	    protected void onProgressUpdate(String message, int progressValue) {
			if (listener != null) {
				listener.onProgress(message, progressValue);
			}
	    }

	    @Override
	    protected void onPostExecute(Integer result) {
            // Set even on success, so a later requestCancel skips the native abort for a finished
            // task.
            cancelled = true;
			log("<<<<< End ---------------------------------------");
			if (listener != null) {
				if (result == 0) {
					// Sends the same -100 step the cancel path uses before the error is reported.
					transferNextStep(-100, 0);
					listener.onError(resultCode, resultMessage);
				}
				else if (sendFile == true) {
					// The result getters read native state, so they must run before closeTransfer
					// below.
					String repText = NatGetResultText();
					String imgPath0 = NatGetResultImagePath(0);
					String imgPath1 = NatGetResultImagePath(1);
					listener.onResult(repText, imgPath0, imgPath1);
				}
				else {
					String repText = NatGetRepText();
					listener.onResult(repText, "", "");
				}
			}
			// Runs whether or not a listener is set, releasing the handle after the results are
			// read.
			closeTransfer();
	    }

	    @Override
	    protected void onCancelled() {
	    }

	}

	public int requestTask(String cmdText, boolean transFile) {
		log("doRequestTask():: >>>");
		// Always uses the fast open with norm.jpg, so setImage should have produced that file;
		// returns 1 at once while the work continues in the background.
		cancelled = false;
		RequestTask task = new RequestTask();
		task.sendFile = transFile;
		task.fileName = "norm.jpg";
		task.command = cmdText;
		task.openMode = "FAST";
		task.start();
		return 1;
	}

	//--------------------------------------------------------------------------------------------------

	// 이미지로딩
	public int setImage(String srcPath, int compLevel) {
        compression = Math.max(32, compLevel);
		log("setImage():: Start...");
		int[] srcSize = BitmapUtils.getImageSize(srcPath);
        int srcWidth = srcSize[0];
        int srcHeight = srcSize[1];
        // Modes 1 and 2 aim for a longest side of 1600 or 1800 px, modes 3 and 4 always halve, and
        // other modes keep full size. Example: mode 1 with a 5000 px side gives 5000/1600 = 3,
        // rounded up to 4.
        if(mode == 1) {
            samples = calcSamples(Math.max(srcSize[0], srcSize[1]), 1600);
        }
        else if(mode == 2) {
            samples = calcSamples(Math.max(srcSize[0], srcSize[1]), 1800);
        }
		else if(mode == 3) {
			samples = 2;
		}
		else if(mode == 4) {
			samples = 2;
		}
        else {
            samples = 1;
        }
        log("Image Info=> " + srcWidth + " X " + srcHeight + " Norm Samples = " + samples);

		// At sample 1 the file is copied unchanged, so compression is not applied.
		if (samples == 1) {
			FileUtils.copyFile(srcPath, normPath);
			log("Copy Source file ...");
		} else {
			Bitmap bitmap = BitmapUtils.decodeFileSampled(srcPath, samples);
			// If decoding fails, norm.jpg keeps its previous contents and the method still returns
			// 1.
			if (bitmap != null) {
                BitmapUtils.saveBitmapAsJpeg(bitmap, normPath, compression);
                BitmapUtils.recycleBitmap(bitmap);
                log("Nomalize:" + bitmap.getWidth() + " X " + bitmap.getHeight() + " comp:" + compression);
			}
		}
		int point[] = new int[8];
		// Registers norm.jpg natively as step 1, before any corners exist.
		NatSetTransferInfo(mode, 1, point, "norm.jpg".getBytes());
		log("setImage():: End...");
		return 1;
	}

	/* 미리보기용 이미지 생성 */
	public int setPrevBitmap() {
		// Builds prev.jpg from norm.jpg at a size that fits targetSize; returns 0 when norm.jpg is
		// missing or cannot be decoded.
		log("setPrevBitmap():: start...");

		if(FileUtils.fileExists(normPath) == false)
		{
			return 0;
		}

        int[] srcSize = BitmapUtils.getImageSize(normPath);
        // Overwrites samples, so setCorners later scales by the preview factor rather than the
        // setImage factor.
        samples = calcSamples(Math.max(srcSize[0], srcSize[1]), targetSize);
		Bitmap bitmap = BitmapUtils.decodeFileSampled(normPath, samples);
		if (bitmap == null) {
			return 0;
		}
		// In modes 1 and 2, portrait images are turned 90 degrees so the preview is landscape.
		if (bitmap.getHeight() > bitmap.getWidth() && (mode == 2||mode == 1)) {
			Bitmap rbmp = BitmapUtils.rotateBitmap(bitmap, 90);
			BitmapUtils.recycleBitmap(bitmap);
			if (rbmp != null) {
				BitmapUtils.saveBitmapAsJpeg(rbmp, prevPath, compression);
                BitmapUtils.recycleBitmap(rbmp);
                log("setPrevBitmap():: End. rotate saved...");
			}
		} else {
            BitmapUtils.saveBitmapAsJpeg(bitmap, prevPath, compression);
            BitmapUtils.recycleBitmap(bitmap);
            log("setPrevBitmap():: End. norm saved...");
		}
		return 1;
	}

	/**
	 * 이미지 정규화 샘플 계산
	 * @param wSize 이미지 크기 px
	 * @param eSize 이미지 원하는 px
	 */
	private int calcSamples(int wSize, int eSize) {

		// Returns the smallest power of two not below wSize/eSize (integer division), capped at 8;
		// a non-positive target or an image that already fits gives 1. Example: 5000 and 1600 give
		// 3, then 4.
		if (eSize < 1) {
			return 1;
		}

		if (wSize <= eSize) {
			return 1;
		}

		int s = wSize / eSize;

		int retval = 1;
		while (s > retval) {
			retval = retval * 2;
		}

		retval = Math.min(8, retval);
		log("DetectSamples::samples = " + retval);
		return retval;
	}


	private int findCorner(int[] corners) {
		int rslt;
		// Only modes 1 and 2 search for corners; other modes return 1 without touching the array.
		if (mode == 2 || mode == 1) {
			log("FindCorner():: Start");
            int[] srcSize = BitmapUtils.getImageSize(normPath);
            // Example: a norm.jpg 1600 px wide gives 1600/204 = 7, rounded up to 8.
            int zoomScale = calcSamples(srcSize[0], 204);
            log("Image Info => " + srcSize[0] + " X " + srcSize[1] + " zoom_scale=" + zoomScale);

		    Bitmap bmp = BitmapUtils.decodeFileSampled(prevPath, zoomScale);
		    if (bmp == null) {
			    Log.e("SmdtCnrKit", "FindCorner()::Bitmap Load error");
			    return 0;
            }

			rslt = NatGetCorner(bmp, zoomScale, corners);
            BitmapUtils.recycleBitmap(bmp);

		    if (rslt != 1) {
			    Log.e("SmdtCnrKit", "GetCorner():: error");
			    return 0;
            }
			// A successful detection also registers the scaled corners with native code through
			// setCorners.
			setCorners(corners);
			log("FindCorner()::End");
		}
		return 1;
	}

    /**
     * 리스너 등록..
     */
	public void setListener(ResultListener ls) {
		listener = ls;
	}

    /**
     * 처리모드 설정
     */
	public void setOptions(int mode, int secWindowSize, int compLevel, int margin) {
		// secWindowSize becomes targetSize, the bound used by setPrevBitmap and FindCornerTask.
		this.mode = mode;
		this.targetSize = secWindowSize;
        this.margin = margin;
	}

	public void setFastOpen(boolean fastOpen) {
		this.fastOpen = fastOpen;
	}

    public int updateHostInfo(boolean force)
	{
		String ipInfoPath = configDir + "/addr.dat";
		// Unless forced, an existing addr.dat makes this return 1 at once.
		if(!force && FileUtils.fileExists(ipInfoPath))
		{
			log("updateHostInfo::Skip.");
			return 1;
		}

		String hostPath = configDir + "/cif.dat";
        // Reads <ADDR> and <PORT> from cif.dat through native code.
        HostInfoParser parser = new HostInfoParser(NatReadHostData(hostPath.getBytes()));
		String hostName = parser.getValue("<ADDR>");
		String portValue = parser.getValue("<PORT>");
		if(hostName.length() >= 1 && portValue.length() >= 1)
        {
			// A non-numeric port throws NumberFormatException here.
			int port = Integer.parseInt(portValue);
	        String address="203.0.113.10";
	        String myAddr[] = resolveHost(hostName);
	        // The first resolved address is used only if it has at least 7 characters; otherwise
	        // the built-in literal is kept.
	        if(myAddr != null && myAddr[0].length() >= 7)
			{
		        address=myAddr[0].trim();
				Log.d("SmdtCnrKit","updateHostInfo::Set IP = " + address + "[" + port + "]");
	        }
            FileUtils.deleteFile(ipInfoPath);
            // addr.dat is deleted first and then rewritten; the native write result is returned.
            int nRet = NatWriteServerInfo(ipInfoPath.getBytes(), port, address.getBytes());
            Log.d("SmdtCnrKit", "updateHostInfo::Save IP = " + address + "[" + port + "]");
            return nRet;
        }
        else
        {
            Log.d("SmdtCnrKit", "updateHostInfo::Invalid Data. hostName=" + hostName + "PORT=" + portValue);
			return 0;
		}
	}

	/**
	 * Returns each resolved address for hostName as text, or null when the name does not resolve.
	 */
	private String[] resolveHost(String hostName) {
		InetAddress[] ipList;
		try {
			ipList = Inet4Address.getAllByName(hostName);
		} catch (UnknownHostException e) {
			return null;
		}

		String ips[] = new String[ipList.length];
		for (int i = 0; i < ipList.length; i++) {
			ips[i] = ipList[i].getHostAddress();
			Log.d("SmdtCnrKit", "GetIPAddressByName::IP[" + i + "] = " + ips[i]);
		}
		return ips;
	}


	// detect corner
	public int detectCorner(Bitmap srcImg, int startX, int[] corners, int scale, int sectHeight, int threshold, int countInGap) {
		// Forwards the arguments to native corner detection.
		return NatDetectCorner(srcImg, startX, corners, scale, sectHeight, threshold, countInGap);
	}

	// release corner detection
	public int closeDetect() {
		return NatDetectCornerClose();
	}


	/**
	 * The kit calls these from its background tasks' progress, completion and cancel hooks.
	 */
	public interface ResultListener {
		void onProgress(String message, int progress);
		void onError(int error_code, String msg);
		void onCorners(int[] corners, float ratio);
		void onBitmap(Bitmap bmp);
		void onResult(String repText, String imgPath1, String imgPath2);
	}




	// -------------------------------------------------------------------------------------------------
    //                                    Native Functions
	// -------------------------------------------------------------------------------------------------

	/**
	 * C++ 코드에서 사용하는 경로를 설정한다.
	 */
	private native int NatSetPath(byte[] trace, byte[] config, byte[] temp);

	/**
	 * C/C++ 계층에 정보를 등록한다.
	 */
	private native int NatWriteServerInfo(byte[] path, int port, byte[] ip);

	/**
	 * C/C++  계층에 등록된 정보를 가져온다. 
	 * @return 등록된 정보 문자열 
	 */
	private native String NatReadHostData(byte[] path);

	private native int NatGetCorner(Bitmap bitmap, int zoomScale, int[] cornerP);
	private native int NatSetTransferInfo(int mode, int step, int[] corner, byte[] normFileName);


    private native int NatDetectCorner(Bitmap bitmap, int startX, int[] corners, int scale, int endY, int colorThreshold, int gap);
    private native int NatDetectCornerClose();


    /**
     * C/C++  계층의  로그파일을 출력하기 위해 호출한다. 
     * @param msg : 로그에 출력할 문자열 
     */
    private native int NatDumpLog(byte[] msg);

	/**
	 * 전송 요청 작업을 초기화 한다.
	 * <p>
	 * 전송요청 설정을 초기화하고 연결을 설정한다.
	 * </p>
	 *
	 * @return 0 : 실패
	 */
	private native int NatTransferOpen(int isFast);
	private native int NatTransferOpenFast(int isFast, byte[] cmdText, byte[] normfile);

	/**
	 * 전송 요청 작업을 진행한다.
	 *
	 * @return 0 : 실패, 특정 값:요청 작업의 종류
	 */
	private native int NatTransferNextStep(int stepCode, int timeoutSec);

	private native int NatRequestStepStart(byte[] keyValues, byte[] fpath);

	private native int NatReqCmd ( byte[] inText);

	/**
	 * 전송종료 작업을 처리한다.
	 */
	private native int NatTransferClose();
	private native int NatTransferAbort();

	/**
	 * 결과 Text 를 얻어온다.
	 *
	 * @return 결과 Text
	 */
	private native String NatGetResultText();
	private native String NatGetResultImagePath(int idx);
	private native String NatGetRepText();
}
