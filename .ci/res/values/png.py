import zlib,struct
def png(w,h,pixels_rgba):
    """pixels_rgba: function(x,y)->(r,g,b,a)"""
    raw=b''
    for y in range(h):
        row=bytearray([0])
        for x in range(w): row+=bytes(pixels_rgba(x,y))
        raw+=bytes(row)
    def chunk(t,d): 
        c=struct.pack('>I',len(d))+t+d
        return c+struct.pack('>I',zlib.crc32(t+d)&0xffffffff)
    return b'\x89PNG\r\n\x1a\n'+chunk(b'IHDR',struct.pack('>IIBBBBB',w,h,8,6,0,0,0))+chunk(b'IDAT',zlib.compress(raw,9))+chunk(b'IEND',b'')
